/*
 * Lets the user search for a university and returns the chosen name to the caller. onStart wires
 * the toolbar, the list and a text watcher, then asks the presenter to load. The presenter pushes
 * each full or filtered list back through setUpSearchList, and a row tap goes to setSearchResult,
 * which ends the screen.
 */
package com.brivivel.stagecoachbus.views.account.educationalestablishment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.ActivityUniversitySearchBinding
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterActivity
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.model.tickets.university.University
import com.brivivel.stagecoachbus.utils.viewbinding.ActivityViewBindingDelegate
import com.brivivel.stagecoachbus.views.account.EditMyAccountFragment

class EducationalEstablishmentSearchActivity :
    BasePresenterActivity<UniversitySearchPresenter, UniversitySearchView, EmptyViewState>(R.layout.activity_university_search),
    UniversitySearchView {

    private val binding by ActivityViewBindingDelegate(ActivityUniversitySearchBinding::inflate)

    companion object {
        // Intent extra key under which the chosen university's name is returned as a String.
        const val EDUCATION_SEARCH_EXTRA = "education_search_extra"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponents.inject(this)
        setContentView(binding.root)
    }

    override fun onPresenterReady(presenter: UniversitySearchPresenter) {}

    override fun getPresenterFactory(): PresenterFactory<UniversitySearchPresenter> =
        UniversitySearchPresenterFactory(SCApplication.instance)

    override fun onStart() {
        super.onStart()
        binding.toolbar.title.setText(R.string.add_educational_establishment_activity_title)
        binding.toolbar.backButton.setOnClickListener { onBackPressed() }
        // The adapter gets setSearchResult as its click callback, so tapping a row ends this
        // screen with that row's university.
        binding.recyclerView.adapter = UniversitySearchAdapter(::setSearchResult)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.educationalEstablishmentEditField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // s is the whole field text after the edit, not just the changed part, so each
                // keystroke refilters from the complete query.
                s?.let { presenter.filterUniversities(it.toString()) }
            }
        })
        presenter.getUniversities()
    }

    override fun setUpSearchList(universities: List<University>) {
        (binding.recyclerView.adapter as UniversitySearchAdapter).items = universities
    }

    /**
     * The caller gets result code UNIVERSITY_SELECTED_RESULT_CODE, not RESULT_OK, with only the university name in the
     * extra.
     */
    private fun setSearchResult(university: University) {
        Intent().apply {
            putExtra(EDUCATION_SEARCH_EXTRA, university.name)
        }.also {
            // The result is set before the keyboard is hidden and the activity finishes. If the
            // input method service is not an InputMethodManager, the as? cast skips hiding the
            // keyboard and finish still runs.
            setResult(EditMyAccountFragment.UNIVERSITY_SELECTED_RESULT_CODE, it)
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                binding.root.windowToken, 0
            )
            finish()
        }
    }
}
