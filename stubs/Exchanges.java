// Stand-in for the six exchanges' servers: their public ticker endpoints on port 8081, each under
// its own first path segment, with the prices of PRICES_FILE (keys <exchange>.<pair>), read again
// on every request. Run: java stubs/Exchanges.java PRICES_FILE
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Exchanges {

	// Each exchange's ticker path, the pair as group 2, and its JSON: %1$s the price, %2$s the time
	// in epoch seconds, %3$s the time as ISO-8601, %4$s the time in epoch milliseconds.
	static final Map<Pattern, String> TICKERS = Map.of(
			Pattern.compile("/(bitfinex)/v1/pubticker/([^/?]+)"), "{\"last_price\":\"%1$s\",\"timestamp\":\"%2$s\"}",
			Pattern.compile("/(quadriga)/v2/ticker\\?book=([^&]+)"), "{\"last\":\"%1$s\",\"timestamp\":\"%2$s\"}",
			Pattern.compile("/(coinbase)/products/([^/?]+)/ticker"), "{\"price\":\"%1$s\",\"time\":\"%3$s\"}",
			Pattern.compile("/(bitstamp)/api/v2/ticker/([^/?]+)/"), "{\"last\":\"%1$s\",\"timestamp\":\"%2$s\"}",
			Pattern.compile("/(itbit)/v1/markets/([^/?]+)/ticker"), "{\"lastPrice\":\"%1$s\",\"serverTimeUTC\":\"%3$s\"}",
			Pattern.compile("/(gemini)/v1/pubticker/([^/?]+)"), "{\"last\":\"%1$s\",\"volume\":{\"timestamp\":%4$s}}");

	public static void main(String[] args) throws IOException 
	{
		Path prices = Path.of(args[0]);
		HttpServer server = HttpServer.create(new InetSocketAddress(8081), 0);
		server.createContext("/", exchange -> answer(exchange, prices));
		server.start();
		System.out.println("Exchanges stand-in taking requests on port 8081");
	}

	static void answer(HttpExchange exchange, Path prices) throws IOException 
	{
		String query = exchange.getRequestURI().getRawQuery();
		String target = exchange.getRequestURI().getRawPath() + (query == null ? "" : "?" + query);
		Properties p = new Properties();
		try (Reader in = Files.newBufferedReader(prices)) {
			p.load(in);
		}
		String body = null;
		for (Map.Entry<Pattern, String> ticker : TICKERS.entrySet()) {
			Matcher m = ticker.getKey().matcher(target);
			String price = m.matches() ? p.getProperty(m.group(1) + "." + m.group(2)) : null;
			if (price != null) {
				Instant now = Instant.now();
				// Each body holds only the price and one time field; the exchanges' real tickers
				// also carry fields such as bid and ask.
				body = String.format(ticker.getValue(), price.trim(), now.getEpochSecond(), now, now.toEpochMilli());
			}
		}
		byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
