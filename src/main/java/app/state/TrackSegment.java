/*
 * Immutable value holder for ten fields describing a track segment: start, end, position and
 * duration values, source and target format and info, flags and a level. It has no behaviour
 * beyond field-by-field equality and a matching hash.
 */
package app.state;

import app.source.SourceInfo;

import java.util.Objects;

import app.player.FormatInfo;

public final class TrackSegment {
  public final long startUs;
  public final FormatInfo sourceFormat;
  public final int flags;
  public final SourceInfo sourceInfo;
  public final long endUs;
  public final FormatInfo targetFormat;
  public final int level;
  public final SourceInfo targetInfo;
  public final long positionUs;
  public final long durationUs;

  /**
   * Arguments are stored as given with no checks, so null references and any ordering of the long
   * values are accepted.
   */
  public TrackSegment(
      long startUs,
      FormatInfo sourceFormat,
      int flags,
      SourceInfo sourceInfo,
      long endUs,
      FormatInfo targetFormat,
      int level,
      SourceInfo targetInfo,
      long positionUs,
      long durationUs) {
    this.startUs = startUs;
    this.sourceFormat = sourceFormat;
    this.flags = flags;
    this.sourceInfo = sourceInfo;
    this.endUs = endUs;
    this.targetFormat = targetFormat;
    this.level = level;
    this.targetInfo = targetInfo;
    this.positionUs = positionUs;
    this.durationUs = durationUs;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TrackSegment other = (TrackSegment) o;
    // Primitives are compared with == and references with Objects.equals, which treats two nulls
    // as equal. Two segments that differ only in positionUs are unequal.
    return startUs == other.startUs
        && flags == other.flags
        && endUs == other.endUs
        && level == other.level
        && positionUs == other.positionUs
        && durationUs == other.durationUs
        && Objects.equals(sourceFormat, other.sourceFormat)
        && Objects.equals(sourceInfo, other.sourceInfo)
        && Objects.equals(targetFormat, other.targetFormat)
        && Objects.equals(targetInfo, other.targetInfo);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal segments always hash alike.
    return Objects.hash(
        startUs,
        sourceFormat,
        flags,
        sourceInfo,
        endUs,
        targetFormat,
        level,
        targetInfo,
        positionUs,
        durationUs);
  }
}
