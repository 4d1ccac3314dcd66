// Stand-in for Fabric API's Event (net.fabricmc.fabric.api.event.Event).
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class Event<T> {
	private final List<T> listeners = new ArrayList<>();

	public final void register(T listener) {
		listeners.add(Objects.requireNonNull(listener, "listener"));
	}

	/** The registered listeners, oldest first (read-only view). */
	public final List<T> listeners() {
		return Collections.unmodifiableList(listeners);
	}
}
