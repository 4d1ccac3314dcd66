// Stand-in for Minecraft's MutableText (class_5250).
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class class_5250 implements class_2561 {
    private final String content;
    /**
     * Formats are kept as a plain set here; Minecraft folds them into the text's Style.
     */
    private final Set<class_124> formatting = EnumSet.noneOf(class_124.class);
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String content) { this.content = content; }

    public class_5250 method_10852(class_2561 sibling) { siblings.add(sibling); return this; }
    public class_5250 method_27692(class_124 format) { formatting.add(format); return this; }
    public class_5250 method_27695(class_124... formats) { for (class_124 f : formats) formatting.add(f); return this; }

    public List<class_2561> method_10855() { return siblings; }
    public Set<class_124> getFormatting() { return formatting; }

    @Override public String getString() {
        StringBuilder text = new StringBuilder(content);
        for (class_2561 sibling : siblings) text.append(sibling.getString());
        return text.toString();
    }
    @Override public String toString() { return getString(); }
}
