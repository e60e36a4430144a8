/*
 * Serves two unrelated roles through the same five Object fields, which each constructor fills
 * with different types. lookup and hasEntries need an instance built by the map constructor.
 * report and process need one built by the callback constructor, because each method casts the
 * fields back to the types that constructor stored.
 */
package app.auth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

public final class CachedLookup implements ResultCallback {
    public final Object handler;
    public final Object options;
    public final Object executor;
    public final Object settings;
    public final Object delegate;

    /**
     * In callback mode, delegate is the outer ResultCallback that receives every outcome.
     */
    public CachedLookup(CallbackAdapter adapter, ResultCallback callback, UserRequest request, RequestHandler requestHandler, AuthApiClient apiClient) {
        this.delegate = callback;
        this.settings = adapter;
        this.options = request;
        this.executor = requestHandler;
        this.handler = apiClient;
    }

    /**
     * In map mode, delegate holds the map from byte keys to lists, and handler holds the registry.
     */
    public CachedLookup(ConcurrentMap concurrentMap, ArrayList arrayList, LookupEntry entry, EntryRegistry registry, Class type) {
        this.handler = registry;
        this.delegate = concurrentMap;
        this.settings = arrayList;
        this.options = entry;
        this.executor = type;
    }

    /**
     * The bytes are wrapped in ByteArrayValue to form the map key. When no key matches, an
     * immutable empty list is returned rather than null.
     */
    public final List lookup(byte[] bytes) {
        List list = (List) ((ConcurrentMap) this.delegate).get(new ByteArrayValue(bytes));
        if (list != null) {
            return list;
        }
        return Collections.emptyList();
    }

    /**
     * Returns true when the registry holds at least one entry.
     */
    public final boolean hasEntries() {
        return !((EntryRegistry) this.handler).entries.isEmpty();
    }

    @Override
    public final void report(String message) {
        ((ResultCallback) this.delegate).report(message);
    }

    /**
     * Only the first user in the response is passed on. A null or empty user list instead sends
     * "No users" to the delegate.
     */
    @Override
    public final void process(Object result) {
        List list = (List) ((UserLookupResponse) result).result.users;
        if (list != null && !list.isEmpty()) {
            AuthApiClient apiClient = (AuthApiClient) this.handler;
            AuthApiClient.processUser((CallbackAdapter) this.settings, (ResultCallback) this.delegate, (UserRecord) list.get(0), (UserRequest) this.options, (RequestHandler) this.executor, apiClient);
        } else {
            ((ResultCallback) this.delegate).report("No users");
        }
    }
}
