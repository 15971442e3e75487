package app.gson.converter;

import com.google.a.e_2;
import com.google.a.k;
import com.google.a.t;

import e.d_2;

import java.io.IOException;

import okhttp3.ResponseBody;

final class GsonResponseBodyConverter<T> implements d_2<ResponseBody, T> {
  private final e_2 gson;
  private final t<T> adapter;

  GsonResponseBodyConverter(e_2 gson, t<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public T a(ResponseBody body) throws IOException {
    com.google.a.d.a_2 jsonReader = gson.a(body.charStream());
    try {
      T result = adapter.b(jsonReader);
      // Content after the first JSON value, such as two objects back to back, is rejected rather
      // than ignored.
      if (jsonReader.f() != com.google.a.d.b_2.END_DOCUMENT) {
        throw new k("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      // The body is closed on success and on failure alike.
      body.close();
    }
  }
}
