package com.dravitro.app.network;

import com.dravitro.app.manager.LoginManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The host comes from the system property "app.host" (default
 * NetConstants.APP_HOST); the signed-in member's token goes with every request in the
 * "access-token" header.
 */
public class RetroClient {
    public static final String TOKEN_HEADER = "access-token";

    private static Retrofit retrofit;
    private static String retrofitHost;

    /**
     * Each call builds a new service proxy from the current shared Retrofit instance.
     */
    public static <T> T create(Class<T> service) {
        return retrofit().create(service);
    }

    /**
     * Synchronized so that concurrent first calls build only one client and the host check and the
     * rebuild happen together.
     */
    private static synchronized Retrofit retrofit() {
        String host = System.getProperty("app.host", NetConstants.APP_HOST);
        if (!host.endsWith("/")) {
            host = host + "/";
        }
        // Rebuilt when the setting changes, e.g. a test server started on another port.
        if (retrofit == null || !host.equals(retrofitHost)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // The token is read on every request rather than when the client is built,
                        // so signing in or out takes effect without a rebuild; an empty token
                        // sends no header.
                        String token = LoginManager.getIntance().getToken();
                        if (!token.isEmpty()) {
                            request = request.newBuilder().header(TOKEN_HEADER, token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            // Recording the host only after the build succeeds keeps the next call comparing
            // against the host actually in use.
            retrofitHost = host;
        }
        return retrofit;
    }
}
