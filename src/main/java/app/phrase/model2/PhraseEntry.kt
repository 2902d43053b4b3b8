package app.phrase.model2

// 프레이즈 데이터 모델
data class PhraseEntry(
    val id: Long,
    val text: String,
    val translation: String,
    val pronunciation: String,
    val category: String,
    val source: String,
    val note: String?
)
