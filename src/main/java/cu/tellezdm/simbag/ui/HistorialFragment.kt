/*
 * Shows the transfer history as a list and passes row and button actions to a ViewModel shared
 * with the activity. Because of that scope, other fragments of the same activity get the same
 * instance. The binding lives only between onCreateView and onDestroyView. The list is observed
 * with the view's lifecycle, so updates stop once the view is gone.
 */
package cu.tellezdm.simbag.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cu.tellezdm.simbag.databinding.FragmentHistorialBinding
import cu.tellezdm.simbag.viewmodel.TransferenciaViewModel
import cu.tellezdm.simbag.viewmodel.TransferenciaViewModelFactory

class HistorialFragment : Fragment() {
    private var _binding: FragmentHistorialBinding? = null
    /**
     * This throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: TransferenciaViewModel by activityViewModels {
        TransferenciaViewModelFactory(requireActivity().application)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHistorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each click passes that row's entity to the ViewModel. The adapter itself never writes
        // data.
        val adapter = TransferenciaAdapter(
            onMarkPaidClick = { transferencia -> viewModel.markAsPaid(transferencia) },
            onDeleteClick = { transferencia -> viewModel.delete(transferencia) }
        )
        binding.recyclerViewHistorial.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        // viewLifecycleOwner stops delivery when the view is destroyed, so no update reaches a
        // cleared binding.
        viewModel.transferencias.observe(viewLifecycleOwner) { transferencias ->
            adapter.submitList(transferencias)
        }

        binding.btnDeleteAll.setOnClickListener {
            viewModel.deleteAll()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing this stops the fragment from holding a destroyed view hierarchy while it sits
        // in the back stack.
        _binding = null
    }
}
