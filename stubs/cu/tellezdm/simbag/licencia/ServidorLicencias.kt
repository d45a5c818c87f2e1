// Stand-in for the maker's licence server, which can't be reached from here: it refuses every code.
package cu.tellezdm.simbag.licencia

object ServidorLicencias {
    /** Always false: no code is valid without the real licence server. */
    fun verificarCodigo(codigo: String): Boolean = false
}
