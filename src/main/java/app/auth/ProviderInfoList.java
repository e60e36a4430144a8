package app.auth;

import java.util.ArrayList;
import java.util.List;

/** The provider entries of a {@link UserData}. */
public final class ProviderInfoList {
    public final List entries = new ArrayList();
}
