/*
 * View contract that is handed the list of University items to show.
 */
package com.brivivel.stagecoachbus.views.account.educationalestablishment

import com.brivivel.stagecoachbus.model.tickets.university.University

interface UniversitySearchView {

    fun setUpSearchList(universities: List<University>)
}
