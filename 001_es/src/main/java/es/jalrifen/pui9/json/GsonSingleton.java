package es.jalrifen.pui9.json;

import com.google.gson.Gson;

/**
 * The application's one Gson.
 */
public class GsonSingleton {

	private static GsonSingleton singleton;

	public static GsonSingleton getSingleton() {
		if (singleton == null) {
			singleton = new GsonSingleton();
		}
		return singleton;
	}

	private final Gson gson = new Gson();

	private GsonSingleton() {
	}

	public Gson getGson() {
		return gson;
	}

}
