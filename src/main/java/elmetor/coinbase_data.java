/*
 * Jackson binds a ticker response's price into this class as a string, left unparsed.
 */
package elmetor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Maps the ticker's price. All other JSON properties are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class coinbase_data {

	public String price;
	
	public String getPrice() 
	{
		return price;
	}
}
