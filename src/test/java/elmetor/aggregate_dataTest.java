/*
 * Builds aggregate_data from fourteen price strings and checks its public fields: each price
 * rounded, the per-coin USD and CAD averages, and the totals that combine them.
 */
package elmetor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class aggregate_dataTest {

	@Test
	void roundsPricesAndComputesAveragesAndTotals() 
	{
		// Argument order: Quadriga BTC, BCH, LTC in CAD, then Bitfinex, Coinbase and Bitstamp each
		// BTC, BCH, LTC, then itbit and Gemini BTC.
		aggregate_data aggregate = new aggregate_data("8650.125", "612.4", "110.994", "6543.215", "460.01", "83.335",
				"6540", "461.024", "83.2", "6545.5", "459.995", "83.11", "6539.994", "6544.01");

		// each price HALF_UP to two places
		assertEquals("8650.13", aggregate.qd_btc_cad);
		// The scale is always two places, so 612.4 gains a trailing zero.
		assertEquals("612.40", aggregate.qd_bch_cad);
		assertEquals("110.99", aggregate.qd_ltc_cad);
		assertEquals("6543.22", aggregate.bf_btc_usd);
		assertEquals("460.01", aggregate.bf_bch_usd);
		// A final 5 rounds up: 83.335 gives 83.34.
		assertEquals("83.34", aggregate.bf_ltc_usd);
		assertEquals("6540.00", aggregate.cb_btc_usd);
		assertEquals("461.02", aggregate.cb_bch_usd);
		assertEquals("83.20", aggregate.cb_ltc_usd);
		assertEquals("6545.50", aggregate.bs_btc_usd);
		// 459.995 rounds up across the whole number to 460.00.
		assertEquals("460.00", aggregate.bs_bch_usd);
		assertEquals("83.11", aggregate.bs_ltc_usd);
		// Below half rounds down: 6539.994 loses its last digit.
		assertEquals("6539.99", aggregate.it_btc_usd);
		assertEquals("6544.01", aggregate.gm_btc_usd);

		// (6543.22 + 6540.00 + 6545.50 + 6539.99 + 6544.01) / 5 = 32712.72 / 5 = 6542.544, rounded half up
		assertEquals("6542.54", aggregate.btc_usd_avg);
		// (460.01 + 461.02 + 460.00) / 3 = 1381.03 / 3 = 460.3433.., rounded half up
		assertEquals("460.34", aggregate.bch_usd_avg);
		// (83.34 + 83.20 + 83.11) / 3 = 249.65 / 3 = 83.2166.., rounded half up
		assertEquals("83.22", aggregate.ltc_usd_avg);

		// the CAD averages are the Quadriga prices
		assertEquals("8650.13", aggregate.btc_cad_avg);
		assertEquals("612.40", aggregate.bch_cad_avg);
		assertEquals("110.99", aggregate.ltc_cad_avg);

		// (6542.54 * 1.32 + 8650.13) / 2 = (8636.1528 + 8650.13) / 2 = 8643.1414
		assertEquals("8643.14", aggregate.total_btc_avg);
		// (460.34 * 1.32 + 612.40) / 2 = (607.6488 + 612.40) / 2 = 610.0244
		assertEquals("610.02", aggregate.total_bch_avg);
		// (83.22 * 1.32 + 110.99) / 2 = (109.8504 + 110.99) / 2 = 110.4202
		assertEquals("110.42", aggregate.total_ltc_avg);
	}
}
