/*
 * Tests GET / end to end over HTTP against a separate Java process that answers ticker requests
 * from a temp properties file. The process starts once per class and reads the file again on every
 * request, so each test sets its prices just by rewriting the file. One test checks every response
 * field against its rounded price; the other drops one price and expects status 500.
 */
package elmetor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.TestPropertySource;

/** GET / against the stand-in stubs/Exchanges.java, run as its own process. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@TestPropertySource(locations = "file:stubs/application.properties")
class PriceControllerTest {

	// prices file key, price, response field, that price rounded
	static final String[][] PRICES = {
			{"quadriga.btc_cad", "8650.125", "qd_btc_cad", "8650.13"},
			{"quadriga.bch_cad", "612.4", "qd_bch_cad", "612.40"},
			{"quadriga.ltc_cad", "110.994", "qd_ltc_cad", "110.99"},
			{"bitfinex.btcusd", "6543.215", "bf_btc_usd", "6543.22"},
			{"bitfinex.bchusd", "460.11", "bf_bch_usd", "460.11"},
			{"bitfinex.ltcusd", "83.12", "bf_ltc_usd", "83.12"},
			{"coinbase.BTC-USD", "6540.01", "cb_btc_usd", "6540.01"},
			{"coinbase.BCH-USD", "461.02", "cb_bch_usd", "461.02"},
			{"coinbase.LTC-USD", "83.21", "cb_ltc_usd", "83.21"},
			{"bitstamp.btcusd", "6545.03", "bs_btc_usd", "6545.03"},
			{"bitstamp.bchusd", "462.03", "bs_bch_usd", "462.03"},
			{"bitstamp.ltcusd", "83.33", "bs_ltc_usd", "83.33"},
			{"itbit.XBTUSD", "6539.04", "it_btc_usd", "6539.04"},
			{"gemini.btcusd", "6544.05", "gm_btc_usd", "6544.05"}};

	static Path prices;
	static Process exchanges;

	@Autowired
	TestRestTemplate rest;

	/**
	 * Runs once per class; the readLine below blocks until the process prints its line, so no test
	 * starts before that process listens.
	 */
	@BeforeAll
	static void startExchanges() throws Exception 
	{
		prices = Files.createTempFile("prices", ".properties");
		// Runs the source file with this JDK's own java launcher; stderr joins the test output,
		// and stdout is piped so the ready line can be read.
		exchanges = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"stubs/Exchanges.java", prices.toString()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// its one line says it takes requests
		new BufferedReader(new InputStreamReader(exchanges.getInputStream())).readLine();
	}

	@AfterAll
	static void stopExchanges() throws Exception 
	{
		exchanges.destroy();
		Files.delete(prices);
	}

	/**
	 * A null leftOut keeps every line, as equals(null) is false; a key drops its line, so that
	 * ticker's request gets a 404.
	 */
	static void writePrices(String leftOut) throws Exception 
	{
		StringBuilder file = new StringBuilder();
		for (String[] price : PRICES) {
			if (!price[0].equals(leftOut)) {
				file.append(price[0]).append('=').append(price[1]).append('\n');
			}
		}
		Files.writeString(prices, file);
	}

	@Test
	void answersEachExchangesPriceRounded() throws Exception 
	{
		writePrices(null);
		// Fields are compared as strings, so each must arrive as JSON text such as "612.40",
		// trailing zero kept.
		ResponseEntity<Map> response = rest.getForEntity("/", Map.class);
		assertEquals(200, response.getStatusCode().value());
		for (String[] price : PRICES) {
			assertEquals(price[3], response.getBody().get(price[2]), price[0]);
		}
	}

	@Test
	void failsWhenOneExchangeHasNoPrice() throws Exception 
	{
		// One missing ticker must fail the whole request.
		writePrices("itbit.XBTUSD");
		assertEquals(500, rest.getForEntity("/", String.class).getStatusCode().value());
	}
}
