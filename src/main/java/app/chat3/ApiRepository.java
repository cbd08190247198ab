package app.chat3;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The chat view model as the screens that only hold it and hand it on name it; PttViewModel is
 * the one implementation.
 */
public abstract class ApiRepository extends AndroidViewModel {
    protected ApiRepository(Application application) {
        super(application);
    }
}
