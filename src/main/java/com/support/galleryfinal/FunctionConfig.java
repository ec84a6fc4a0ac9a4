/*
 * Carries the paths of photos already chosen from its Builder into the config: the builder starts
 * with an empty list, and build passes on whichever list it holds at that moment.
 */
package com.support.galleryfinal;

import java.util.ArrayList;
import java.util.List;

/**
 * What the picker offers; holds the paths of photos already chosen.
 */
public class FunctionConfig {

    private final List<String> selected;

    private FunctionConfig(List<String> selected) {
        this.selected = selected;
    }

    public static class Builder {

        private List<String> selected = new ArrayList<String>();

        /**
         * Keeps the list it is given rather than a copy of it.
         */
        public Builder setSelected(List<String> selected) {
            this.selected = selected;
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(selected);
        }
    }
}
