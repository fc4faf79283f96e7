package es.jalrifen.pui9.json.adapters;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

import springfox.documentation.spring.web.json.Json;

// This Adapter is for the Swagger2 Json class, in order to serialize the JSON config correctly
public class SpringfoxJsonToGsonSerializer extends AbstractPuiGsonJsonSerializer<Json> {

	/**
	 * Tells the registration which class this adapter handles.
	 */
	public Class<Json> getType() {
		return Json.class;
	}

	@Override
	public JsonElement serialize(Json src, Type typeOfSrc, JsonSerializationContext context) {
		// Parses the already-rendered JSON text into a tree so Gson embeds it as structured JSON
		// rather than as one escaped string value.
		return JsonParser.parseString(src.value());
	}

}
