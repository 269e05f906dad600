/*
 * Maps a JSON ticker's volume and last properties through annotated accessors; the controller
 * reads the price through getLast.
 */
package elmetor;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * NON_NULL leaves null fields out when serializing; the order lists bid and ask, but only volume
 * and last have fields here.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "bid",
        "ask",
        "volume",
        "last"
})
public class gemini_data {
	// bid and ask are not mapped
    @JsonProperty("volume")
    private gemini_volume volume;
    @JsonProperty("last")
    public String last;
    
    @JsonProperty("volume")
    public gemini_volume getVolume() {
        return volume;
    }

    @JsonProperty("volume")
    public void setVolume(gemini_volume volume) {
        this.volume = volume;
    }

    @JsonProperty("last")
    public String getLast() {
        return last;
    }
    @JsonProperty("last")
    public void setLast(String last) {
        this.last = last;
    }

    // Reports only the two mapped fields.
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("volume", volume).append("last", last).toString();
    }

}
