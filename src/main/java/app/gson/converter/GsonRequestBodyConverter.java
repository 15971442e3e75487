package app.gson.converter;

import com.google.a.e_2;
import com.google.a.t;

import e.d_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

final class GsonRequestBodyConverter<T> implements d_2 {
  private static final MediaType MEDIA_TYPE =
      MediaType.parse("application/json; charset=UTF-8");
  private static final Charset UTF_8 = Charset.forName("UTF-8");

  private final e_2 gson;
  private final t<T> adapter;

  @Override
  public Object a(Object o) throws IOException {
    // The cast to T is unchecked, so a value of the wrong type is not caught here but passed on to
    // the adapter.
    return convert((T) o);
  }

  GsonRequestBodyConverter(e_2 gson, t<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  public RequestBody convert(T value) throws IOException {
    d.c_2 buffer = new d.c_2();
    OutputStreamWriter writer = new OutputStreamWriter(buffer.c(), UTF_8);
    com.google.a.d.c_2 jsonWriter = gson.a(writer);
    adapter.a(jsonWriter, value);
    // Closing flushes the writer's buffered characters into the buffer, so it must come before the
    // buffer is read.
    jsonWriter.close();
    return RequestBody.create(MEDIA_TYPE, buffer.q());
  }
}
