// Stand-in for the Leisure ad SDK, which no registry serves: a consent dialog with nothing to ask.
package com.leisure.sdk;

import android.content.Context;

public class ConsentDialog {
    public void show() {
    }

    public static class Builder {
        public Builder withContext(Context context) {
            return this;
        }

        public Builder ifNeeded() {
            return this;
        }

        public ConsentDialog build() {
            return new ConsentDialog();
        }
    }
}
