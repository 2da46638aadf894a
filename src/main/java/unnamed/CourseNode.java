/*
 * An immutable value object with ten public final fields. The constructor rejects null for six of
 * them, while parentId, progress, earned and maximum may be null. equals, hashCode and toString
 * all work over the same ten fields, so two nodes with equal field values behave as the same key
 * in hash-based maps and sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CourseNode {
    public final String id;
    public final String parentId;
    public final String subject;
    public final String title;
    public final String type;
    public final String body;
    public final Double progress;
    public final String originalUrl;
    public final Double earned;
    public final Double maximum;

    public CourseNode(String id, String parentId, String subject, String title, String type, String body, Double progress, String originalUrl, Double earned, Double maximum) {
        // getClass() is called only as a null check: a null argument throws NullPointerException
        // before any field is assigned.
        id.getClass();
        subject.getClass();
        title.getClass();
        type.getClass();
        body.getClass();
        originalUrl.getClass();
        this.id = id;
        this.parentId = parentId;
        this.subject = subject;
        this.title = title;
        this.type = type;
        this.body = body;
        this.progress = progress;
        this.originalUrl = originalUrl;
        this.earned = earned;
        this.maximum = maximum;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseNode)) {
            return false;
        }
        CourseNode courseNode = (CourseNode) obj;
        // All ten fields are compared with a null-safe equals, so two null parentIds match. The
        // Double fields use Double.equals, under which NaN equals NaN but 0.0 differs from -0.0.
        return Intrinsics.areEqual(this.id, courseNode.id) && Intrinsics.areEqual(this.parentId, courseNode.parentId) && Intrinsics.areEqual(this.subject, courseNode.subject) && Intrinsics.areEqual(this.title, courseNode.title) && Intrinsics.areEqual(this.type, courseNode.type) && Intrinsics.areEqual(this.body, courseNode.body) && Intrinsics.areEqual(this.progress, courseNode.progress) && Intrinsics.areEqual(this.originalUrl, courseNode.originalUrl) && Intrinsics.areEqual(this.earned, courseNode.earned) && Intrinsics.areEqual(this.maximum, courseNode.maximum);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, and a null nullable field
        // adds 0. It uses the same fields as equals, so equal nodes always get equal hashes.
        int hashCode = this.id.hashCode() * 31;
        String parentId = this.parentId;
        int result = (((((hashCode + (parentId == null ? 0 : parentId.hashCode())) * 31 + this.subject.hashCode()) * 31 + this.title.hashCode()) * 31 + this.type.hashCode()) * 31 + this.body.hashCode()) * 31;
        Double progress = this.progress;
        int result2 = ((result + (progress == null ? 0 : progress.hashCode())) * 31 + this.originalUrl.hashCode()) * 31;
        Double earned = this.earned;
        int hashCode2 = (result2 + (earned == null ? 0 : earned.hashCode())) * 31;
        Double maximum = this.maximum;
        return hashCode2 + (maximum != null ? maximum.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CourseNode(id=" + this.id + ", parentId=" + this.parentId + ", subject=" + this.subject + ", title=" + this.title + ", type=" + this.type + ", body=" + this.body + ", progress=" + this.progress + ", originalUrl=" + this.originalUrl + ", earned=" + this.earned + ", maximum=" + this.maximum + ")";
    }
}
