package com.zomato.gamification.trivia.quiz

/**
 * The user's answers in a quiz, by question id.
 */
class TriviaQuizHelper {

    /** One answer: the option picked and, once the server says, whether it was right. */
    class AnswerModel(val optionId: String?) {
        var isCorrect: Boolean? = null
    }

    val answersMap: MutableMap<String?, AnswerModel> = HashMap()
}
