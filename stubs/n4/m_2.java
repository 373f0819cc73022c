// Stand-in for Media3's Extractor: the type extension extractors are created as.
package n4;

public interface m_2 {
}
