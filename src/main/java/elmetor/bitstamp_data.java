/*
 * Binds last and timestamp from a JSON ticker by public field name, ignoring other properties.
 */
package elmetor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class bitstamp_data {

	public String last;
	public String timestamp;
	
	public void setLast_Price() 
	{
		last = last;
	}
	public void settimestamp()
	{
		timestamp = timestamp;
	}
}
