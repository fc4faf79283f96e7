package es.jalrifen.pui9.cypher;

import lombok.Builder;
import lombok.Getter;

/**
 * The application's cypher key and IV, both base64 encoded.
 */
@Builder
@Getter
public class PuiCypherData {

	/**
	 * Base64 text; decode it before using it as key bytes.
	 */
	private String encodedKey;

	private String encodedIv;

}
