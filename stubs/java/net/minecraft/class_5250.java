// Stand-in for Minecraft 1.20.2's text/MutableText (class_5250): text, its formattings and the
// texts appended to it. toString gives the plain text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String text;
    private final List<class_124> formattings = new ArrayList<>();
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String text) {
        this.text = text;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        formattings.add(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formattings) {
        this.formattings.addAll(List.of(formattings));
        return this;
    }

    @Override
    public String toString() {
        StringBuilder plain = new StringBuilder(text);
        siblings.forEach(plain::append);
        return plain.toString();
    }
}
