/*
 * Maps view model classes to providers from the Dagger graph. It is used through get, which every
 * base screen calls with the class that modelClassOf reads from the screen's generic signature.
 */
package io.agora.frame.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds the view models bound in the app's Dagger graph; each create() asks the provider for a new one.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The lookup is by exact class, so a class that is not bound, including a subclass of a
        // bound class, fails with IllegalArgumentException.
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // ViewModelProvider calls create only when the store has no instance for the class, so
        // each store normally holds one view model per class.
        return (T) creator.get();
    }

    /**
     * The plain BaseViewModel is not in the graph: it is built from the Application alone.
     */
    static <T extends ViewModel> T get(ViewModelStore store, ViewModelProvider.Factory factory, Class<T> cls,
                                       Application application) {
        if (cls == BaseViewModel.class) {
            // AndroidViewModelFactory builds the model through its single Application constructor.
            factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        }
        // Returns the instance already in the store if there is one; the factory is used only when
        // there is none.
        return new ViewModelProvider(store, factory).get(cls);
    }

    /**
     * The first type argument the screen class gives its base class.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewModel> Class<T> modelClassOf(Class<?> screen) {
        Type type = screen.getGenericSuperclass();
        // Walks up past classes that pass no type arguments, so a plain subclass of a screen that
        // does pass them still resolves.
        while (!(type instanceof ParameterizedType)) {
            screen = screen.getSuperclass();
            type = screen.getGenericSuperclass();
        }
        // Takes the first argument: for a class extending BaseFragment<A, B>, A is returned.
        return (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
    }
}
