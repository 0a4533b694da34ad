package fr.pcsoft.wdjava.framework.contact;

import fr.pcsoft.wdjava.framework.exception.WDFrameworkException;

/**
 * Exception de type contact.<br>
 * Exception utilisée lors de la manipulation des contacts du téléphone.
 */
public class ContactException extends WDFrameworkException {
    /**
     * Construire et initialise l'exception.
     *
     * @param description description de l'erreur
     * @param code        code de l'erreur
     */
    public ContactException(String description, String code) {
        super(description, code);
    }

    /**
     * Construire et initialise l'exception.
     *
     * @param description description de l'erreur
     */
    public ContactException(String description) {
        super(description);
    }

}
