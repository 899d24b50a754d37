package http;

import retrofit2.Retrofit;

/**
 * Holds the Retrofit that HttpClient builds; the service providers derive theirs from it.
 */
public final class RetrofitManager {

    private static RetrofitManager instance;

    public Retrofit retrofit;

    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }
}
