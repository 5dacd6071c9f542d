package com.zomato.gamification.trivia.quiz

/**
 * Keeps the quiz in step with the server's clock: the game's start and the offset between the
 * device's and the server's clocks, in milliseconds.
 */
class TriviaQuizTimeSync {

    class QuizConfig(val gameStartTime: Long?)

    var quizConfig: QuizConfig? = null
    var serverTimeOffset: Long? = null
}
