package app.gson.converter;

import com.google.a.e_2;
import com.google.a.t;

import e.d_2;
import e.l;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * A converter factory which uses Gson to convert HTTP bodies.
 *
 * <p>This converter assumes that it can handle all types.
 */
public final class GsonConverterFactory extends d_2.a_2 {
  /**
   * Create an instance using a default {@link e_2} instance for conversion. Encoding to JSON and
   * decoding from JSON (when no charset is specified by a header) will use UTF-8.
   */
  public static GsonConverterFactory create() {
    // Each call builds a new default e_2, so factories made this way share no Gson settings with
    // the rest of the program.
    return create(new e_2());
  }

  /**
   * Create an instance using {@code gson} for conversion. Encoding to JSON and
   * decoding from JSON (when no charset is specified by a header) will use UTF-8.
   */
  public static GsonConverterFactory create(e_2 gson) {
    // A null gson fails here, when the factory is created, rather than on the first conversion.
    if (gson == null) throw new NullPointerException("gson == null");
    return new GsonConverterFactory(gson);
  }

  private final e_2 gson;

  private GsonConverterFactory(e_2 gson) {
    this.gson = gson;
  }

  /**
   * Never declines a type: any requested type gets an adapter from gson, as the class note says.
   */
  @Override public d_2<ResponseBody, ?> a(Type type, Annotation[] annotations,
      l retrofit) {
    t<?> adapter = gson.a(com.google.a.c.a_2.a(type));
    return new GsonResponseBodyConverter<>(gson, adapter);
  }

  /**
   * Request bodies follow the same rule as responses, with no check on the type or annotations.
   */
  @Override public d_2<?, RequestBody> a(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, l retrofit) {
    t<?> adapter = gson.a(com.google.a.c.a_2.a(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }
}
