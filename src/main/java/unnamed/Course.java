package unnamed;

import java.util.Objects;

/**
 * One Teachbase course session of the catalogue: subject is the program name (or the course name),
 * version the SHA-256 fingerprint of its data. The sync and the course loader read it as a course
 * session, whose fingerprint is the version and whose dashboard course id is the id as text.
 */
public final class Course {
    public final long id;
    public final String subject;
    public final String title;
    public final Double progress;
    public final Double score;
    public final String status;
    public final String version;

    public Course(long id, String subject, String title, Double progress, Double score, String status, String version) {
        this.id = id;
        this.subject = subject;
        this.title = title;
        this.progress = progress;
        this.score = score;
        this.status = status;
        this.version = version;
    }

    public String getFingerprint() {
        return version;
    }

    public String getCourseId() {
        return String.valueOf(id);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Course)) {
            return false;
        }
        Course other = (Course) obj;
        return id == other.id && Objects.equals(subject, other.subject) && Objects.equals(title, other.title) && Objects.equals(progress, other.progress) && Objects.equals(score, other.score) && Objects.equals(status, other.status) && Objects.equals(version, other.version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, subject, title, progress, score, status, version);
    }

    @Override
    public String toString() {
        return "Course(id=" + id + ", subject=" + subject + ", title=" + title + ", progress=" + progress + ", score=" + score + ", status=" + status + ", version=" + version + ")";
    }
}
