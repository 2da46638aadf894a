package unnamed

/** The profile's average score in percent, null when Teachbase gives none in 0..100. */
data class ProfileScore(val score: Double?)
