/*
 * Binds lastPrice and serverTimeUTC from a JSON ticker by public field name; the controller reads
 * lastPrice.
 */
package elmetor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class itbit_data {

	public String lastPrice;
	public String serverTimeUTC;
	
	public void setLast_Price() 
	{
		lastPrice = lastPrice;
	}
	public void settimestamp()
	{
		serverTimeUTC = serverTimeUTC;
	}
}
