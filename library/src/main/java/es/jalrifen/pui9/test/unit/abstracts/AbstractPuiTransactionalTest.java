/*
 * Runs each test of a subclass inside a Spring test-managed transaction, which Spring rolls back
 * after the test by default. It also offers hooks that run outside that transaction, just before
 * it starts and after it ends.
 */
package es.jalrifen.pui9.test.unit.abstracts;

import org.springframework.test.context.transaction.AfterTransaction;
import org.springframework.test.context.transaction.BeforeTransaction;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public abstract class AbstractPuiTransactionalTest extends AbstractPuiTest {

    @BeforeTransaction
    public final void beforeTransaction() {
        this.doBeforeTransaction();
    }

    protected void doBeforeTransaction() {
        // Do nothing
    }

    @AfterTransaction
    public final void afterTransaction() {
        this.doAfterTransaction();
    }

    protected void doAfterTransaction() {
        // Do nothing
    }

}
