package com.support.newhttp;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaltetec.zhijiake.config.UrlConfig;
import com.support.http.OkHttpUtils;

import java.io.IOException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services on the shared OkHttp client, answering rx Observables parsed by Gson.
 * getZiizaaApi resolves paths against UrlConfig.ZIIZAA_API; getModuleApi serves interfaces whose
 * calls pass their full url (@Url), so its base is only the default host.
 */
public class RetrofitUtil {

    private static Retrofit ziizaaRetrofit;
    private static Retrofit moduleRetrofit;

    /**
     * A String field takes any JSON value, an object or array as its JSON text: callers read
     * BaseEntity<String> data with fastjson or compare it with "[]".
     */
    private static final TypeAdapter<String> STRING_OR_JSON = new TypeAdapter<String>() {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY) {
                return JsonParser.parseReader(in).toString();
            }
            if (token == JsonToken.BOOLEAN) {
                return String.valueOf(in.nextBoolean());
            }
            return in.nextString();
        }
    };

    public static synchronized <T> T getZiizaaApi(Class<T> service) {
        if (ziizaaRetrofit == null) {
            ziizaaRetrofit = create(UrlConfig.ZIIZAA_API);
        }
        return ziizaaRetrofit.create(service);
    }

    public static synchronized <T> T getModuleApi(Class<T> service) {
        if (moduleRetrofit == null) {
            moduleRetrofit = create(UrlConfig.ZIIZAA_HOST);
        }
        return moduleRetrofit.create(service);
    }

    private static Retrofit create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapter(String.class, STRING_OR_JSON).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
