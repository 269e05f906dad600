/*
 * Bundles the fourteen deserialized tickers so the controller can hand them on as one object. The
 * constructor stores each reference as given, with no null checks, and the controller later reads
 * one price field from each member.
 */
package elmetor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class exchange_data {
	
	public quadriga_data qd_btc_cad;
	public quadriga_data qd_bch_cad;
	public quadriga_data qd_ltc_cad;
	
	public bitfinex_data bf_btc_usd;
	public bitfinex_data bf_bch_usd;
	public bitfinex_data bf_ltc_usd;
	
	public coinbase_data cb_btc_usd;
	public coinbase_data cb_bch_usd;
	public coinbase_data cb_ltc_usd;
	
	public bitstamp_data bs_btc_usd;
	public bitstamp_data bs_bch_usd;
	public bitstamp_data bs_ltc_usd;

	public itbit_data it_btc_usd;
	public gemini_data gm_btc_usd;

	
	/**
	 * Parameters are grouped by exchange and then by coin (btc, bch, ltc), with the two
	 * single-coin tickers last; callers must match this order.
	 */
	public exchange_data(quadriga_data qd_btc_cad, quadriga_data qd_bch_cad,quadriga_data qd_ltc_cad, 
			bitfinex_data bf_btc_usd, bitfinex_data bf_bch_usd, bitfinex_data bf_ltc_usd,
			coinbase_data cb_btc_usd, coinbase_data cb_bch_usd, coinbase_data cb_ltc_usd,
			bitstamp_data bs_btc_usd, bitstamp_data bs_bch_usd,bitstamp_data bs_ltc_usd, itbit_data it_btc_usd, gemini_data gm_btc_usd) 
	{
		this.qd_btc_cad = qd_btc_cad;
		this.qd_bch_cad = qd_bch_cad;
		this.qd_ltc_cad = qd_ltc_cad;
		
		this.bf_btc_usd = bf_btc_usd;
		this.bf_bch_usd = bf_bch_usd;
		this.bf_ltc_usd = bf_ltc_usd;
		
		this.cb_btc_usd = cb_btc_usd;
		this.cb_bch_usd = cb_bch_usd;
		this.cb_ltc_usd = cb_ltc_usd;
		
		this.bs_btc_usd = bs_btc_usd;
		this.bs_bch_usd = bs_bch_usd;
		this.bs_ltc_usd = bs_ltc_usd;
		
		this.it_btc_usd = it_btc_usd;
		this.gm_btc_usd = gm_btc_usd;
	}
}
