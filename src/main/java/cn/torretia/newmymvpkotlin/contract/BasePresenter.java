package cn.torretia.newmymvpkotlin.contract;

/**
 * A presenter reports to its view while one is attached; getView() is null otherwise.
 */
public class BasePresenter<V> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
