/*
 * Serves one GET endpoint that gathers fourteen price tickers from six configured base URLs and
 * returns their rounded prices with averages. The handler appends a fixed path to each base and
 * fetches the URLs one after another with one RestTemplate, binding each JSON body to a
 * per-exchange data class. It then wraps the results in exchange_data and passes the price strings
 * to aggregate_data, whose constructor does all the arithmetic. Nothing is caught, so one failed
 * fetch or one unparsable price fails the whole request.
 */
package elmetor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.client.RestTemplate;

@Controller
public class PriceController {
	/**
	 * Base URLs come from the *.url properties; each path below begins with a slash, so a base
	 * with a trailing slash produces a double slash.
	 */
	@Value("${bitfinex.url}") String bitfinex;
	@Value("${quadriga.url}") String quadriga;
	@Value("${coinbase.url}") String coinbase;
	@Value("${bitstamp.url}") String bitstamp;
	@Value("${itbit.url}") String itbit;
	@Value("${gemini.url}") String gemini;

	@GetMapping
    @ResponseBody
    public aggregate_data aggregate() 
    {
		// A new client is built per request, and the fourteen calls below run in sequence, so
		// response time is the sum of all of them.
		RestTemplate restTemplate = new RestTemplate();
		String bf_btc = bitfinex + "/v1/pubticker/btcusd";
		String bf_ltc = bitfinex + "/v1/pubticker/ltcusd";
		String bf_bch = bitfinex + "/v1/pubticker/bchusd";
		
		// These three are CAD books; every other URL is a USD pair.
		String qd_btc = quadriga + "/v2/ticker?book=btc_cad";
		String qd_ltc = quadriga + "/v2/ticker?book=ltc_cad";
		String qd_bch = quadriga + "/v2/ticker?book=bch_cad";
		
		String cb_btc = coinbase + "/products/BTC-USD/ticker";
		String cb_bch = coinbase + "/products/BCH-USD/ticker";
		String cb_ltc = coinbase + "/products/LTC-USD/ticker";
		
		String bs_btc = bitstamp + "/api/v2/ticker/btcusd/";
		String bs_bch = bitstamp + "/api/v2/ticker/bchusd/";
		String bs_ltc = bitstamp + "/api/v2/ticker/ltcusd/";
		
		String it_btc = itbit + "/v1/markets/XBTUSD/ticker";
		String gm_btc = gemini + "/v1/pubticker/btcusd";
	
		quadriga_data qd_btc_cad = restTemplate.getForObject(qd_btc, quadriga_data.class);
		quadriga_data qd_bch_cad = restTemplate.getForObject(qd_bch, quadriga_data.class);
		quadriga_data qd_ltc_cad = restTemplate.getForObject(qd_ltc, quadriga_data.class);
		
		bitfinex_data bf_btc_usd = restTemplate.getForObject(bf_btc, bitfinex_data.class);
		bitfinex_data bf_bch_usd = restTemplate.getForObject(bf_bch, bitfinex_data.class);
		bitfinex_data bf_ltc_usd = restTemplate.getForObject(bf_ltc, bitfinex_data.class);
		
		coinbase_data cb_btc_usd = restTemplate.getForObject(cb_btc, coinbase_data.class);
		coinbase_data cb_bch_usd = restTemplate.getForObject(cb_bch, coinbase_data.class);
		coinbase_data cb_ltc_usd = restTemplate.getForObject(cb_ltc, coinbase_data.class);
		
		bitstamp_data bs_btc_usd = restTemplate.getForObject(bs_btc, bitstamp_data.class);
		bitstamp_data bs_bch_usd = restTemplate.getForObject(bs_bch, bitstamp_data.class);
		bitstamp_data bs_ltc_usd = restTemplate.getForObject(bs_ltc, bitstamp_data.class);
		
		itbit_data it_btc_usd = restTemplate.getForObject(it_btc, itbit_data.class);
		gemini_data gm_btc_usd = restTemplate.getForObject(gm_btc, gemini_data.class);
		
		// Arguments must follow the constructor's order exactly; neighbours of the same type, such
		// as the three quadriga_data, can be swapped without a compile error.
		exchange_data tickers = new exchange_data(qd_btc_cad, qd_bch_cad, qd_ltc_cad, 
				bf_btc_usd, bf_bch_usd, bf_ltc_usd, cb_btc_usd, cb_bch_usd, cb_ltc_usd, bs_btc_usd, bs_bch_usd, bs_ltc_usd, it_btc_usd, gm_btc_usd);
		// Passes only the price string of each ticker, in the order aggregate_data expects: three
		// qd CAD prices, then bf, cb and bs each as btc, bch, ltc, then it and gm.
		return new aggregate_data(tickers.qd_btc_cad.last, tickers.qd_bch_cad.last, tickers.qd_ltc_cad.last, tickers.bf_btc_usd.last_price,tickers.bf_bch_usd.last_price
				,tickers.bf_ltc_usd.last_price,tickers.cb_btc_usd.getPrice(),tickers.cb_bch_usd.getPrice() ,tickers.cb_ltc_usd.getPrice() ,tickers.bs_btc_usd.last, tickers.bs_bch_usd.last,
				tickers.bs_ltc_usd.last, tickers.it_btc_usd.lastPrice, tickers.gm_btc_usd.getLast());
    }
}
