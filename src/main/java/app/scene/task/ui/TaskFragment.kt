/*
 * Shows one task group from the activity-scoped ScenesViewModel: each taskState emission sets the
 * title, shows or hides the description and reloads a list of NamedAction rows.
 */
package app.scene.task.ui

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.drakeet.multitype.MultiTypeAdapter
import app.ui.base.binding.BaseBindingFragment
import com.xuandroidaar.xrnctspark.R
import app.modules.scenes.databinding.TaskFragmentBinding
import app.model2.NamedAction
import app.home.adapter.TaskItemAdapter
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory

class TaskFragment : BaseBindingFragment<TaskFragmentBinding, ScenesViewModel>() {

    override fun getLayoutId(): Int
        = R.layout.scenes_fragment_task

    override fun getViewModel(): ScenesViewModel
        = ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initObserver() {
        super.initObserver()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        mModel.taskState.observe(viewLifecycleOwner) { group ->
            group ?: return@observe
            mBinding.titleView.text = group.label
            // An empty value hides the description instead of leaving a blank line.
            if (group.value.isEmpty()) {
                mBinding.descView.isVisible = false
            } else {
                mBinding.descView.text = group.value
                mBinding.descView.isVisible = true
            }
            // Attach the adapter only the first time data arrives
            if (mBinding.recyclerView.adapter == null) {
                mBinding.recyclerView.adapter = adapter
            }
            // A null item list clears the rows; every emission replaces the whole list.
            adapter.setData(group.items ?: emptyList())
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Lazy, so the adapter is built once per fragment and reused when the view is recreated.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(NamedAction::class, TaskItemAdapter())
        }
    }
}
