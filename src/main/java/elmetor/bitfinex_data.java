/*
 * Binds last_price and timestamp from a JSON ticker by public field name, ignoring other
 * properties.
 */
package elmetor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class bitfinex_data {

	public String last_price;
	public String timestamp;
	
	public void setLast_Price() 
	{
		last_price = last_price;
	}
	public void settimestamp()
	{
		timestamp = timestamp;
	}
}
