// Stand-in for Guava's ImmutableCollection (com.google.common.collect.ImmutableCollection) as a type.
package i6;

public interface g0_2 extends java.util.Collection<Object> {
}
