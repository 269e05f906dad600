/*
 * Binds last and timestamp from a JSON ticker; the controller reads last as a CAD price.
 */
package elmetor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class quadriga_data {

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
