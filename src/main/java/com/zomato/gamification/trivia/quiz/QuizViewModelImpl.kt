package com.zomato.gamification.trivia.quiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class QuizViewModelImpl : ViewModel() {

    private val progressLiveData = MutableLiveData<QuizProgressData?>()

    val progress: LiveData<QuizProgressData?> = progressLiveData

    var progressData: QuizProgressData? = null
        private set

    /**
     * Keeps the data as the current progress and emits it, so observers see changes made to it in place.
     */
    fun setData(data: QuizProgressData?) {
        progressData = data
        progressLiveData.value = data
    }
}
