/*
 * Holds four elements and compares and hashes them field by field, treating two null fields as
 * equal and a null field as hash 0.
 */
package unnamed;

import java.util.Objects;

/**
 * Represents an immutable quadruple of values.
 */
public final class Quadruple {
    public final Element first;
    public final Element second;
    public final Element third;
    public final Element fourth;

    public Quadruple(Element first, Element second, Element third, Element fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Since the class is final, instanceof matches only Quadruple instances; a null argument
        // gives false.
        if (!(other instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) other;
        if (!Objects.equals(this.first, quadruple.first)) {
            return false;
        } else if (!Objects.equals(this.second, quadruple.second)) {
            return false;
        } else if (!Objects.equals(this.third, quadruple.third)) {
            return false;
        } else if (!Objects.equals(this.fourth, quadruple.fourth)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Each step adds the next hash and multiplies by 31, e.g. hashes 1, 2, 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        Element first = this.first;
        int result = (first != null ? first.hashCode() : 0) * 31;
        Element second = this.second;
        result = (result + (second != null ? second.hashCode() : 0)) * 31;
        Element third = this.third;
        result = (result + (third != null ? third.hashCode() : 0)) * 31;
        Element fourth = this.fourth;
        return result + (fourth != null ? fourth.hashCode() : 0);
    }
}
