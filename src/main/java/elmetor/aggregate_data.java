/*
 * Turns fourteen raw price strings into rounded prices, per-coin USD and CAD averages and a
 * combined average per coin, all computed once in the constructor and kept as public strings for
 * output. USD averages divide the sum of each coin's USD sources by their count. CAD values come
 * from the single qd source. Each total averages that CAD price with the USD average scaled by
 * fx_rate.
 */
package elmetor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.math.BigDecimal;

@JsonIgnoreProperties(ignoreUnknown = true)
public class aggregate_data
{	
	/**
	 * Each raw price field holds its input rounded half-up to two decimals, e.g. "6543.215"
	 * becomes "6543.22".
	 */
	public String qd_btc_cad;
	public String qd_bch_cad;
	public String qd_ltc_cad;
	
	public String bf_btc_usd;
	public String bf_bch_usd;
	public String bf_ltc_usd;
	
	public String cb_btc_usd;
	public String cb_bch_usd;
	public String cb_ltc_usd;
	
	public String bs_btc_usd;
	public String bs_bch_usd;
	public String bs_ltc_usd;

	public String it_btc_usd;
	public String gm_btc_usd;

	/**
	 * The constructor does not set this, so it stays null.
	 */
	public String timestamp = null;
	
	public String btc_usd_avg = null;
	public String btc_cad_avg = null;
	
	public String bch_usd_avg = null;
	public String bch_cad_avg = null;
	
	public String ltc_usd_avg = null;
	public String ltc_cad_avg = null;
	
	public String total_btc_avg = null;
	public String total_bch_avg = null;
	public String total_ltc_avg = null;
	
	/**
	 * Multiplier applied to each USD average before it is combined with the CAD price; field
	 * initializers run before the constructor body, so it is already set when the constructor
	 * reads it.
	 */
	public String fx_rate = "1.32";
	
	/**
	 * Suppresses warnings for the int ROUND_* constants, which are deprecated in favour of
	 * RoundingMode.
	 */
	@SuppressWarnings("deprecation")
	public aggregate_data(String qd_btc_cad, String qd_bch_cad, String qd_ltc_cad, String bf_btc_usd, String bf_bch_usd, String bf_ltc_usd,
			String cb_btc_usd, String cb_bch_usd, String cb_ltc_usd, String bs_btc_usd, String bs_bch_usd, 
			String bs_ltc_usd, String it_btc_usd, String gm_btc_usd) 
	{
		// round input values
		this.qd_btc_cad = (new BigDecimal(qd_btc_cad)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		this.qd_bch_cad = (new BigDecimal(qd_bch_cad)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		this.qd_ltc_cad = (new BigDecimal(qd_ltc_cad)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		this.bf_btc_usd = (new BigDecimal(bf_btc_usd)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		this.bf_bch_usd = (new BigDecimal(bf_bch_usd)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		this.bf_ltc_usd = (new BigDecimal(bf_ltc_usd)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		this.cb_btc_usd = (new BigDecimal(cb_btc_usd)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		this.cb_bch_usd = (new BigDecimal(cb_bch_usd)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		this.cb_ltc_usd = (new BigDecimal(cb_ltc_usd)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		this.bs_btc_usd = (new BigDecimal(bs_btc_usd)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		this.bs_bch_usd = (new BigDecimal(bs_bch_usd)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		this.bs_ltc_usd = (new BigDecimal(bs_ltc_usd)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		this.it_btc_usd = (new BigDecimal(it_btc_usd)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		this.gm_btc_usd = (new BigDecimal(gm_btc_usd)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		
		// convert to bigdecimal form
		BigDecimal bd_qd_btc_cad = new BigDecimal(qd_btc_cad);
		// Re-parses the raw argument rather than the rounded field; a null argument throws
		// NullPointerException and a non-numeric one NumberFormatException, so one bad ticker
		// fails construction.
		bd_qd_btc_cad = bd_qd_btc_cad.setScale(2, BigDecimal.ROUND_HALF_UP);
		BigDecimal bd_qd_bch_cad = new BigDecimal(qd_bch_cad);
		bd_qd_bch_cad = bd_qd_bch_cad.setScale(2, BigDecimal.ROUND_HALF_UP);
		BigDecimal bd_qd_ltc_cad = new BigDecimal(qd_ltc_cad);
		bd_qd_ltc_cad = bd_qd_ltc_cad.setScale(2, BigDecimal.ROUND_HALF_UP);
		
		BigDecimal bd_bf_btc_usd = new BigDecimal(bf_btc_usd);
		bd_bf_btc_usd = bd_bf_btc_usd.setScale(2, BigDecimal.ROUND_HALF_UP);
		BigDecimal bd_bf_bch_usd = new BigDecimal(bf_bch_usd);
		bd_bf_bch_usd = bd_bf_bch_usd.setScale(2, BigDecimal.ROUND_HALF_UP);
		BigDecimal bd_bf_ltc_usd = new BigDecimal(bf_ltc_usd);
		bd_bf_ltc_usd = bd_bf_ltc_usd.setScale(2, BigDecimal.ROUND_HALF_UP);
		
		BigDecimal bd_cb_btc_usd = new BigDecimal(cb_btc_usd);
		bd_cb_btc_usd = bd_cb_btc_usd.setScale(2, BigDecimal.ROUND_HALF_UP);
		BigDecimal bd_cb_bch_usd = new BigDecimal(cb_bch_usd);
		bd_cb_bch_usd = bd_cb_bch_usd.setScale(2, BigDecimal.ROUND_HALF_UP);
		BigDecimal bd_cb_ltc_usd = new BigDecimal(cb_ltc_usd);
		bd_cb_ltc_usd = bd_cb_ltc_usd.setScale(2, BigDecimal.ROUND_HALF_UP);
		
		BigDecimal bd_bs_btc_usd = new BigDecimal(bs_btc_usd);
		bd_bs_btc_usd = bd_bs_btc_usd.setScale(2, BigDecimal.ROUND_HALF_UP);
		BigDecimal bd_bs_bch_usd = new BigDecimal(bs_bch_usd);
		bd_bs_bch_usd = bd_bs_bch_usd.setScale(2, BigDecimal.ROUND_HALF_UP);
		BigDecimal bd_bs_ltc_usd = new BigDecimal(bs_ltc_usd);
		bd_bs_ltc_usd = bd_bs_ltc_usd.setScale(2, BigDecimal.ROUND_HALF_UP);
		
		BigDecimal bd_it_btc_usd = new BigDecimal(it_btc_usd);
		bd_it_btc_usd = bd_it_btc_usd.setScale(2, BigDecimal.ROUND_HALF_UP);
		
		BigDecimal bd_gm_btc_usd = new BigDecimal(gm_btc_usd);
		bd_gm_btc_usd = bd_gm_btc_usd.setScale(2, BigDecimal.ROUND_HALF_UP);
		
		// Parsed from its string here, so a non-numeric fx_rate breaks every construction.
		BigDecimal bd_fx_rate = new BigDecimal(fx_rate);
		
		// Divisors are source counts: five USD sources for btc, three for bch and ltc; adding or
		// dropping an exchange means changing a divisor and its sum together.
		BigDecimal bd_divide_btc = new BigDecimal("5");
		BigDecimal bd_divide_other = new BigDecimal("3");
		BigDecimal bd_two = new BigDecimal("2");
		
		// calculate average values
		BigDecimal bd_btc_usd_avg = ((bd_bf_btc_usd.add(bd_cb_btc_usd)).add(bd_bs_btc_usd)).add(bd_it_btc_usd).add(bd_gm_btc_usd).setScale(2, BigDecimal.ROUND_HALF_UP);
		// Dividing with only a rounding mode keeps the dividend's scale of 2:
		// 100.00+101.00+102.00+103.00+104.00 = 510.00, divided by 5 gives 102.00, and 510.01 / 5 =
		// 102.002 rounds to 102.00.
		bd_btc_usd_avg = bd_btc_usd_avg.divide(bd_divide_btc, BigDecimal.ROUND_HALF_UP);
		
		// CAD has one source, so its "average" is just the rounded qd price.
		BigDecimal bd_btc_cad_avg = bd_qd_btc_cad;	
		BigDecimal bd_bch_usd_avg = (bd_bf_bch_usd.add(bd_cb_bch_usd).add(bd_bs_bch_usd)).setScale(2, BigDecimal.ROUND_HALF_UP);
		bd_bch_usd_avg = bd_bch_usd_avg.divide(bd_divide_other, BigDecimal.ROUND_HALF_UP);
		
		BigDecimal bd_bch_cad_avg = bd_qd_bch_cad;
		BigDecimal bd_ltc_usd_avg = (bd_bf_ltc_usd.add(bd_cb_ltc_usd).add(bd_bs_ltc_usd)).setScale(2, BigDecimal.ROUND_HALF_UP);
		bd_ltc_usd_avg = bd_ltc_usd_avg.divide(bd_divide_other, BigDecimal.ROUND_HALF_UP);
		
		BigDecimal bd_ltc_cad_avg = bd_qd_ltc_cad;	
		
		// calculate total averages
		BigDecimal bd_total_btc_avg = (bd_btc_usd_avg.multiply(bd_fx_rate)).add(bd_btc_cad_avg);
		// Multiplying by the two-decimal fx_rate raises the scale to 4, and this divide keeps
		// scale 4 while rounding away from zero: 102.00 × 1.32 = 134.6400, plus 130.00 gives
		// 264.6400, and halving gives 132.3200.
		bd_total_btc_avg = bd_total_btc_avg.divide(bd_two, BigDecimal.ROUND_UP);
		
		BigDecimal bd_total_bch_avg =(bd_bch_usd_avg.multiply(bd_fx_rate)).add(bd_bch_cad_avg);
		bd_total_bch_avg = bd_total_bch_avg.divide(bd_two, BigDecimal.ROUND_UP);
		
		BigDecimal bd_total_ltc_avg =(bd_ltc_usd_avg.multiply(bd_fx_rate)).add(bd_ltc_cad_avg);
		bd_total_ltc_avg = bd_total_ltc_avg.divide(bd_two, BigDecimal.ROUND_UP);
		
		// Assign Values		
		this.total_btc_avg = bd_total_btc_avg.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		this.total_bch_avg = bd_total_bch_avg.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		this.total_ltc_avg = bd_total_ltc_avg.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		
		// The per-coin averages already have scale 2, so toString yields two decimals, e.g.
		// "102.00".
		this.btc_usd_avg = bd_btc_usd_avg.toString();
		this.btc_cad_avg = bd_btc_cad_avg.toString();
		this.bch_usd_avg = bd_bch_usd_avg.toString();
		this.bch_cad_avg = bd_bch_cad_avg.toString();
		this.ltc_usd_avg = bd_ltc_usd_avg.toString();
		this.ltc_cad_avg =  bd_ltc_cad_avg.toString();
	}
}
