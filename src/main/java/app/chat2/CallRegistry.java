/*
 * Keeps two static maps shared across the process, both keyed by a directory's path string.
 * counterByPath holds one state flow per path, which getStore returns and incrementCounter bumps.
 * callIdsByPath holds the set of call ids that addCallId registers and checkStore tests. An id
 * must be added for a path before checkStore is asked about it.
 */
package app.chat2;

import app.call.CallConstants;
import app.call.ExtractorFunction;
import app.common.SharedObject;
import app.validation.IdValidator;
import flow.MutableStateFlow;
import flow.StateFlow;
import flow.StateFlowImpl;
import runtime.Intrinsics;
import java.io.File;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class CallRegistry {

	public static final ConcurrentHashMap callIdsByPath = new ConcurrentHashMap();
	public static final ConcurrentHashMap counterByPath = new ConcurrentHashMap();

	public static StateFlow getStore(final File directory) {
		final String path = directory.getPath();
		final ChatResultMapper mapper = new ChatResultMapper(8);
		final ExtractorFunction pathStoreFunction = new ExtractorFunction(mapper, 5);
		// getStore and incrementCounter both read counterByPath, and computeIfAbsent creates an
		// entry only once per path. Whichever of them first touches a path builds the flow that
		// both use from then on.
		final Object obj = counterByPath.computeIfAbsent(path, pathStoreFunction);
		Intrinsics.checkNotNullExpressionValue(obj, "computeIfAbsent(...)");
		return (StateFlow) obj;
	}

	public static void incrementCounter(final File directory) {
		Intrinsics.checkNotNullParameter(directory, "directory");
		final String path = directory.getPath();
		final ChatResultMapper mapper = new ChatResultMapper(7);
		final ExtractorFunction pathCounterFunction = new ExtractorFunction(mapper, 4);
		final Object counter = counterByPath.computeIfAbsent(path, pathCounterFunction);
		Intrinsics.checkNotNullExpressionValue(counter, "computeIfAbsent(...)");
		final MutableStateFlow longCounter = (MutableStateFlow) counter;
		final StateFlowImpl cas = (StateFlowImpl) longCounter;
		// Retry until the increment is applied atomically.
		Object current;
		// Example: the loop reads 4 and tries to store 5; if another thread stored 5 first,
		// compareAndSet fails, so the loop rereads 5 and stores 6. The held value must be a
		// Number, or the cast throws.
		do {
			current = cas.getValue();
		} while (!cas.compareAndSet(current, ((Number) current).longValue() + 1));
	}

	/**
	 * Requires that the call id is registered (addCallId) for the store at this path, that is, that
	 * the call belongs to this store.
	 */
	public static void checkStore(final File directory, final String callId) {
		final Set ids = (Set) callIdsByPath.get(directory.getPath());
		// A path with no set yet and an id that was never added fail the same way, with the same
		// message.
		if (ids == null || !ids.contains(callId)) {
			throw new IllegalArgumentException("Failed requirement.");
		}
	}

	public static void addCallId(final File directory, final String callId) {
		Intrinsics.checkNotNullParameter(callId, "callId");
		final SharedObject shared = CallConstants.shared;
		// An id that IdValidator rejects throws before the map is touched, so no set is created
		// for the path.
		if (!IdValidator.isValid(callId)) {
			throw new IllegalArgumentException("Failed requirement.");
		} else {
			final String path = directory.getPath();
			final ChatResultMapper mapper = new ChatResultMapper(9);
			final ExtractorFunction pathIdsFunction = new ExtractorFunction(mapper, 6);
			((Set) callIdsByPath.computeIfAbsent(path, pathIdsFunction)).add(callId);
		}
	}
}
