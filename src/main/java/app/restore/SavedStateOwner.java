package app.restore;

import app.api.l0_2;

import androidx.lifecycle.x_2;

/**
 * Lifecycle owner that exposes its saved-state registry.
 */
public interface SavedStateOwner extends x_2 {
    /**
     * Registry used to register state providers for this owner.
     */
    public abstract l0_2 getSavedStateRegistry();
}
