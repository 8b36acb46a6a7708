// Stand-in: OkHttp's Interceptor under the tree's name (bundled library code): intercept(InterceptorChain); an instance is a served okhttp3.Interceptor.
package unnamed;

public interface Interceptor extends okhttp3.Interceptor {
    HttpResponse intercept(InterceptorChain chain);

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) {
        return intercept(new OkHttpChain(chain)).real;
    }
}
