// Stand-in for the native side of Glue.event, which can't be loaded on the JVM: keeps each event as
// native code receives it, and answers nonzero for the ids native code marks as handling theirs.
package org.evlavex;

import java.util.*;
import org.robolectric.annotation.*;

@Implements(Glue.class)
public class ShadowGlue {

    public static final List<Object[]> events = new ArrayList<>();
    public static final Set<Integer> handling = new HashSet<>();

    @Implementation
    protected static int event(int id, int type, Object tag, int param1, int param2) {
        events.add(new Object[] {id, type, tag, param1, param2});
        return handling.contains(id) ? 1 : 0;
    }
}
