/*
 * Kotlin binary version built from integer components, either given directly or read from a stream
 * by the nested Parser, whose shared instance is Companion. Constants provide the reference
 * version 1.0.7, which isAtLeastLatest compares against through the inherited isAtLeast, and an
 * empty version with no components.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

/**
 * Version made of integer components, readable from a binary stream.
 */
public final class SemanticVersion extends BinaryVersion {
    
    public SemanticVersion(int... numbers) {
        // Copies the varargs array, so later changes to the caller's array do not alter this
        // version.
        super(Arrays.copyOf(numbers, numbers.length));
    }
    
    /**
     * Checks this version against {@link #VERSION_1_0_7}.
     */
    public boolean isAtLeastLatest() {
        return isAtLeast(VERSION_1_0_7);
    }
    
    public static final class Parser {
        
        public Parser() {
        }
        
        @NotNull
        public final SemanticVersion readFrom(@NotNull InputStream stream) throws IOException {
            // DataInputStream reads each int as four big-endian bytes and throws EOFException if
            // the stream ends before all of them are read.
            DataInputStream dis = new DataInputStream(stream);
            // The first int is the number of components that follow.
            Iterable<Integer> indices = new IntRange(1, dis.readInt());
            Collection<Integer> components = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
            Iterator<Integer> it = indices.iterator();
            
            // Each iteration reads one component; for the ints 3, 1, 0, 7 the loop runs three
            // times and yields version 1.0.7.
            while (it.hasNext()) {
                // The index value is not used; advancing the iterator only counts the reads.
                it.next();
                components.add(dis.readInt());
            }
            
            int[] numbers = CollectionsKt.toIntArray(components);
            int[] values = Arrays.copyOf(numbers, numbers.length);
            return new SemanticVersion(values);
        }
    }
    
    @NotNull
    public static final Parser Companion = new Parser();
    
    @JvmField
    public final static SemanticVersion VERSION_1_0_7 = new SemanticVersion(new int[]{1, 0, 7});
    
    @JvmField
    public final static SemanticVersion EMPTY = new SemanticVersion(new int[0]);
}
