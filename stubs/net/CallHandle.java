// Stand-in for Retrofit's ExecutorCallbackCall (package-private in the served Retrofit) under the name the merged code calls it by: the call it forwards to.
package net;

public abstract class CallHandle<T> implements retrofit2.Call<T> {
    public retrofit2.Call<T> delegate;

    @Override
    public abstract retrofit2.Call<T> clone();
}
