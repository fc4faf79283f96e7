package es.jalrifen.pui9.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.time.Instant;

/**
 * The application's one Gson. It reads the DTOs' instants from ISO-8601 texts, since Gson cannot
 * reach into java.time classes by reflection.
 */
public class GsonSingleton {

	private static GsonSingleton singleton;

	public static GsonSingleton getSingleton() {
		if (singleton == null) {
			singleton = new GsonSingleton();
		}
		return singleton;
	}

	/**
	 * Only reading is adapted; text that is not an ISO-8601 instant makes Instant.parse throw
	 * DateTimeParseException.
	 */
	private final Gson gson = new GsonBuilder()
			.registerTypeAdapter(Instant.class,
					(JsonDeserializer<Instant>) (json, type, context) -> Instant.parse(json.getAsString()))
			.create();

	private GsonSingleton() {
	}

	public Gson getGson() {
		return gson;
	}

}
