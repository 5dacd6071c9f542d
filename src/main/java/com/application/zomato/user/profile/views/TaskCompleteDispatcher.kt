package com.application.zomato.user.profile.views

import com.calvizo.calvizoCommonsKit.utils.util.inappreview.InAppReviewHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Runs the step that follows a finished task of [target]; kind 2 ends the in-app review flow.
 */
class TaskCompleteDispatcher(val target: Any?, val kind: Int) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        (target as InAppReviewHelper).listener?.onReviewFlowFinished()
    }
}
