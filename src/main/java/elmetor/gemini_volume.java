package elmetor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The ticker's volume object. Nothing reads its members, so all its properties are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class gemini_volume {
}
